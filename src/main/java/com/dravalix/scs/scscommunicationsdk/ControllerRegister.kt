package com.dravalix.scs.scscommunicationsdk

/**
 * A controller register: its id and address, its type and its `registerMap` entries.
 */
class ControllerRegister(
    val registerId: String,
    val address: Int,
    val registerType: ControllerRegisterType?,
    val registerMap: List<ControllerRegisterMap>
)
