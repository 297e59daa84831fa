/*
 * Splits a file name on underscores and fills file type, product id, revision, model id, version
 * and description only when there are exactly six parts; any other count leaves nulls and zeros.
 * For example, "CFG_12_1_3_7_Desc.json" gives "CFG", 12, 1, 3, 7 and "Desc".
 */
package com.dravalix.scs.scscommunicationsdk

class BottleCoolerDefinition(val filename: String) {
    var fileType: String? = null
        private set
    var productId = 0
        private set
    var productIdRev = 0
        private set
    var modelId = 0
        private set
    private var version = 0

    var description: String? = null
        private set

    init {
        // Trailing empty parts are dropped, so a name ending in "_" can still count as six parts.
        val segments = filename.split("_".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        try {
            if (segments.size == 6) {
                fileType = segments[0]
                productId = segments[1].toInt()
                productIdRev = segments[2].toInt()
                modelId = segments[3].toInt()
                version = segments[4].toInt()

                // The last segment holds the description followed by the file extension
                val remainingSplit =
                    segments[5].split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                description = remainingSplit[0]
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
    }
}
