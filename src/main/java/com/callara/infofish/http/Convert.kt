/*
 * Static helpers that pass JSON parsing and serialization to Gson. Each call builds a new default
 * Gson, so no settings or type adapters are registered or shared between calls.
 */
package com.callara.infofish.http

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.Reader
import java.lang.reflect.Type

class Convert {

    companion object {

        private  fun create(): Gson {
            return Gson()
        }


        fun <T> fromJson(json: String, type: Class<T>): T {
            return create().fromJson(json, type)
        }

        /**
         * The Type overloads accept generic types, such as one taken from a TypeToken, whose type
         * arguments a plain Class would lose.
         */
        fun <T> fromJson(json: String, type: Type): T {
            return create().fromJson<T>(json, type)
        }

        fun <T> fromJson(reader: JsonReader, typeOfT: Type): T {
            return create().fromJson(reader, typeOfT)
        }

        fun <T> fromJson(json: Reader, classOfT: Class<T>): T {
            return create().fromJson(json, classOfT)
        }

        fun <T> fromJson(json: Reader, typeOfT: Type): T {
            return create().fromJson<T>(json, typeOfT)
        }


        fun toJson(src: Any): String {
            return create().toJson(src)
        }

        fun toJson(src: Any, typeOfSrc: Type): String {
            return create().toJson(src, typeOfSrc)
        }

    }
}
