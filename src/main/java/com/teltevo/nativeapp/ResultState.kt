/*
 * Loading and Error use Nothing, so they fit a ResultState of any data type, and Loading is one
 * shared instance.
 */
package com.teltevo.nativeapp

/**
 * State of a request a screen waits for: running, finished with its data, or failed.
 */
sealed class ResultState<out T> {
    object Loading : ResultState<Nothing>()
    data class DataLoaded<out T>(val data: T) : ResultState<T>()
    data class Error(val message: String?) : ResultState<Nothing>()
}
