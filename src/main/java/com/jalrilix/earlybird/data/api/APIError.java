/*
 * Gson model of a failed call's error body; either field is null when the body lacks that key.
 */
package com.jalrilix.earlybird.data.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The error body the forum sends with a failed call.
 */
public class APIError {
    @Expose
    @SerializedName("errors")
    private List<String> errors;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Gson builds instances through this no-argument constructor.
     */
    public APIError() {
    }

    public List<String> getErrors() {
        return errors;
    }

    public String getErrorMessage() {
        return message;
    }
}
