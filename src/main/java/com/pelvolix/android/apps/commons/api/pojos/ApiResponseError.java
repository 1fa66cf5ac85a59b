/*
 * Gson model for an error body whose "errors" array becomes apiErrors; the list starts empty, so
 * an absent key yields an empty list.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiResponseError {
  @SerializedName("errors")
  private List<ApiError> apiErrors = new ArrayList<>();

  public ApiResponseError() {
  }

  public List<ApiError> getApiErrors() {
    return apiErrors;
  }
}
