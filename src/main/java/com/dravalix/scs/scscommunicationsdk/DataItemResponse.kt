package com.dravalix.scs.scscommunicationsdk

/**
 * The value read from one controller register, with the register's layout and display rules.
 */
interface DataItemResponse {
    val dataItemId: String
    val address: Int
    val length: Int
    val offset: Int
    val scale: Double
    val precision: Double

    fun getDataItemValue(): String?
    fun setDataItemValue(value: String)
    fun getErrorCode(): String?
    fun setErrorCode(value: String)
    fun getDisplayValue(): String
    fun getUnits(): String?
    fun getRawValue(): Int
    fun setRawValue(value: Int)
    fun getRawBytes(): ByteArray?
    fun setRawBytes(value: ByteArray?)
}
