/*
 * Pairs a name key with a numeric id kept as text. A nested Gson deserializer turns a JSON object
 * of name-to-id entries into a list of these pairs. The id is parsed only when getId is called, so
 * a non-numeric value passes deserialization and fails later.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductCategory {

    @Expose
    private String nameId;

    @Expose
    private String id;

    public ProductCategory(String nameId, String id) {
        this.nameId = nameId;
        this.id = id;
    }

    public String getNameId() {
        return nameId;
    }

    /**
     * Parses the stored text on every call, so "-1" gives -1. Non-numeric or null text throws
     * NumberFormatException.
     */
    public int getId() {
        return Integer.valueOf(id);
    }

    public static class ListCategorieAdapter implements JsonDeserializer<List<ProductCategory>> {

        @Override
        public List<ProductCategory> deserialize(JsonElement jsonElement, Type type,
                JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            List<ProductCategory> result = new ArrayList<>();
            // Each key becomes the nameId and its value's string form becomes the id. For example,
            // {"pets_select":"104"} yields one category whose getId() is 104. The list follows the
            // entry order of the JSON object.
            for (Map.Entry entry : jsonObject.entrySet()) {
                result.add(
                        new ProductCategory(
                                (String) entry.getKey(),
                                ((JsonElement) entry.getValue()).getAsString()
                        )
                );
            }

            return result;
        }
    }
}
