/*
 * Gson model for a server list response, mapping the JSON keys "success" and "server" to fields.
 * @Expose includes them when Gson is set to use only exposed fields.
 */
package com.galdero.dashboardapp.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerListModel {

    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("server")
    private List<ServerInfoModel> server = null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<ServerInfoModel> getServerInfoModel() {
        return server;
    }

    public void setServerInfoModel(List<ServerInfoModel> server) {
        this.server = server;
    }

}
