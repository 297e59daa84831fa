package com.dravalix.scs.scscommunicationsdk

/**
 * Where a register type's value lies: its length and offset.
 */
class ControllerRegisterTypeMap(val length: Int, val offset: Int)
