/*
 * Gson model for one error entry, in which the JSON key "field" fills fieldName and the other keys
 * keep their names.
 */
package com.pelvolix.android.apps.commons.api.pojos;

import com.google.gson.annotations.SerializedName;

public class ApiError {

  private String code;
  @SerializedName("field")
  private String fieldName;
  private String message;

  public ApiError() {
  }

  public String getFieldName() {
    return fieldName;
  }

  public String getMessage() {
    return message;
  }

}
