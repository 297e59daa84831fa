package com.dravalix.scs.scscommunicationsdk

/**
 * The type of a controller register (for example CONTROLLERMODE) and its `registerTypeMap` entries.
 */
class ControllerRegisterType(val id: String, val registerTypeMap: List<ControllerRegisterTypeMap>)
