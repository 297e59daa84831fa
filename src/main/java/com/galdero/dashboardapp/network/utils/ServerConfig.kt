/*
 * Holds server base URLs and loads the server list bundled in the app's assets. getOfflineList
 * parses the asset text into ServerListModel and falls back to an empty list on any failure.
 * getServerNameList turns such a list into an array of names, and sendOfflineList hands the loaded
 * list to a ServerListCallBack. setBaseUrl replaces the mutable base URL, which starts as
 * PRODUCTION_URL.
 */
package com.galdero.dashboardapp.network.utils

import android.content.Context
import com.google.gson.Gson
import com.galdero.dashboardapp.extensions.getTextFromAssets
import com.galdero.dashboardapp.network.model.ServerInfoModel
import com.galdero.dashboardapp.network.model.ServerListModel
import org.json.JSONObject

object ServerConfig {
    private const val SERVER_LIST_FILE = "serverlist.json"
    const val PRODUCTION_URL = "https://dashboard.example/"
    const val OEM_QA_URL = "https://manufacturer-test.example/"
    const val OEM_PRODUCTION_URL = "https://manufacturer-live.example/"
    private var BASE_SERVER_URL = PRODUCTION_URL

    /**
     * Returns an array the same length as the input, with each name at its model's index; null
     * input or any exception gives null.
     */
    @Synchronized
    fun getServerNameList(serverInfoModelList: List<ServerInfoModel>?): Array<String?>? {
        if (null != serverInfoModelList)
            try {
                val serverNameList = arrayOfNulls<String>(serverInfoModelList.size)
                for (i in serverInfoModelList.indices) {
                    serverNameList[i] = serverInfoModelList[i].name
                }
                return serverNameList
            } catch (e: Exception) {
                e.printStackTrace()
            }
        return null
    }

    @JvmStatic
    @Synchronized
    fun getOfflineList(context: Context): List<ServerInfoModel> {
        try {
            // The text is first read into a JSONObject, which throws on malformed JSON, and the
            // object's string form is then handed to Gson.
            val jsonObject = JSONObject(getTextFromAssets(context, SERVER_LIST_FILE))
            val serverListModel = Gson().fromJson(
                jsonObject.toString(),
                ServerListModel::class.java
            )
            if (null != serverListModel && null != serverListModel.serverInfoModel)
                return serverListModel.serverInfoModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    interface ServerListCallBack {
        fun getServerList(serverInfoModelList: List<ServerInfoModel>)
    }

    private fun sendOfflineList(context: Context?, serverListCallBack: ServerListCallBack?) {
        try {
            if (null != context && null != serverListCallBack)
                serverListCallBack.getServerList(getOfflineList(context))
        } catch (e: Exception) {
            e.printStackTrace()
            // If anything in the try throws, including the callback itself, the callback is called
            // again with an empty list.
            if (null != serverListCallBack)
                serverListCallBack.getServerList(ArrayList())
        }
    }

    fun setBaseUrl(url: String) {
        BASE_SERVER_URL = url
    }
}
