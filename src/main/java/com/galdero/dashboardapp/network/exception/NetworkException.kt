/*
 * Marks network failures as a distinct IOException type that carries no message or cause.
 */
package com.galdero.dashboardapp.network.exception

import java.io.IOException

class NetworkException : IOException()
