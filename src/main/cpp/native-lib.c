#include <jni.h>

/* The address of the more-apps list; the build passes it in as MORE_URL. */
JNIEXPORT jstring JNICALL
Java_com_bririlix_Ramadan2018_activity_RamadanCalMoreActivity_moreurl(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, MORE_URL);
}
