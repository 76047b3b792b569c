/*
 * Immutable Gson model whose five fields map one-to-one onto the JSON keys file, name, state,
 * success and url, each left null when its key is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of the file upload address: the stored file's id and name, its state, whether it
 * succeeded and where the file can be fetched.
 */
public final class UploadFileResponseNwModel {
    @SerializedName("file")
    public final String file;

    @SerializedName("name")
    public final String name;

    /**
     * Boxed, so a missing state is null; unboxing it directly would throw NullPointerException.
     */
    @SerializedName("state")
    public final Integer state;

    /**
     * Boxed Boolean: null when absent, which is not the same as false.
     */
    @SerializedName("success")
    public final Boolean success;

    @SerializedName("url")
    public final String url;

    /**
     * Stores each argument as given, nulls included.
     */
    public UploadFileResponseNwModel(String file, String name, Integer state, Boolean success, String url) {
        this.file = file;
        this.name = name;
        this.state = state;
        this.success = success;
        this.url = url;
    }

    public final String getFile() {
        return this.file;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getState() {
        return this.state;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final String getUrl() {
        return this.url;
    }
}
