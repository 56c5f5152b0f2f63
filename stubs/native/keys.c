/*
 * Stand-in for the app's native library "native-lib" (loaded by
 * com.teltevo.nativeapp.utils.constants.Keys), which the first commit does not hold and which
 * hides the bank's client id, client secret and signing-certificate signature. This one hides
 * nothing: it hands back the client id and secret of this machine's settings, Base64-encoded as
 * Keys expects, and an empty signature (so the app's signature check fails, as it should here).
 *
 * Settings (system property, else environment variable), the same the stand-in bank server reads:
 *   bank.client.id / BANK_CLIENT_ID   bank.client.secret / BANK_CLIENT_SECRET
 * Built by the Maven build with the host's gcc into target/native/libnative-lib.so.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char *setting(JNIEnv *env, const char *property, const char *variable) {
    const char *value = NULL;
    jstring property_value = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                       "(Ljava/lang/String;)Ljava/lang/String;");
    property_value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property,
                                                              (*env)->NewStringUTF(env, property));
    if (property_value != NULL) value = (*env)->GetStringUTFChars(env, property_value, NULL);
    else value = getenv(variable);
    char *copy = strdup(value != NULL ? value : "");
    if (property_value != NULL) (*env)->ReleaseStringUTFChars(env, property_value, value);
    return copy;
}

static jstring base64(JNIEnv *env, char *text) {
    static const char alphabet[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t length = strlen(text);
    char *out = malloc(4 * ((length + 2) / 3) + 1), *p = out;
    for (size_t i = 0; i < length; i += 3) {
        unsigned int n = (unsigned char) text[i] << 16;
        if (i + 1 < length) n |= (unsigned char) text[i + 1] << 8;
        if (i + 2 < length) n |= (unsigned char) text[i + 2];
        *p++ = alphabet[(n >> 18) & 63];
        *p++ = alphabet[(n >> 12) & 63];
        *p++ = i + 1 < length ? alphabet[(n >> 6) & 63] : '=';
        *p++ = i + 2 < length ? alphabet[n & 63] : '=';
    }
    *p = '\0';
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    free(text);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_teltevo_nativeapp_utils_constants_Keys_clientID(JNIEnv *env, jobject keys) {
    return base64(env, setting(env, "bank.client.id", "BANK_CLIENT_ID"));
}

JNIEXPORT jstring JNICALL
Java_com_teltevo_nativeapp_utils_constants_Keys_clientSecret(JNIEnv *env, jobject keys) {
    return base64(env, setting(env, "bank.client.secret", "BANK_CLIENT_SECRET"));
}

JNIEXPORT jstring JNICALL
Java_com_teltevo_nativeapp_utils_constants_Keys_signature(JNIEnv *env, jobject keys) {
    return (*env)->NewStringUTF(env, "");
}
