/*
 * Wraps a network call's outcome as Success with non-null data or Error with an optional message
 * and status. Error extends NetworkResponse<Nothing>, so the covariant parameter lets it stand for
 * any result type.
 */
package com.galdero.dashboardapp.network.model

import com.galdero.dashboardapp.base.model.ErrorModel

sealed class NetworkResponse<out T> {
    data class Success<T: Any>(val data: T) : NetworkResponse<T>()
    data class Error(
        val error: String?,
        val status: Int = 0
    ) : NetworkResponse<Nothing>() {
        /**
         * With the default status of 0, neither flag is true.
         */
        val isAuthError: Boolean get() = status == 401
        val isValidationError: Boolean get() = status == 422
        /**
         * Copies the message and status into a new ErrorModel tagged by the caller.
         */
        fun getErrorModel(tag: String) =
            ErrorModel().apply {
                this.tag = tag
                message = error
                statusCode = status
            }
    }
}
