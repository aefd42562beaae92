package com.jalrilix.earlybird.util;

import com.jalrilix.earlybird.data.api.APIError;
import com.jalrilix.earlybird.data.api.ServiceGenerator;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    /**
     * Turns a failed Retrofit response's error body into an APIError using the shared converter.
     * A missing or unreadable error body yields an empty APIError instead of null.
     */
    public static APIError parseError(Response<?> response) {

        Converter<ResponseBody, APIError> converter =
                ServiceGenerator.retrofit()
                .responseBodyConverter(APIError.class, new Annotation[0]);
        APIError error;

        try {
            error = response.errorBody() == null ? null : converter.convert(response.errorBody());
        } catch (IOException e) {
            return new APIError();
        }

        return error == null ? new APIError() : error;
    }
}
