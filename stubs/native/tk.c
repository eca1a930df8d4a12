/*
 * Stand-in for the maker's native library that com.eltatia.tunnel.utils.Tk loads, which cannot be
 * had. Each of Tk's native getters returns the system property "tk.<getter>", for example
 * tk.getGitToken, or null when it is unset. The build compiles it under the file name that
 * System.loadLibrary looks for (tools/NativeStandIn.java).
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

#define GETTER(name) \
    JNIEXPORT jstring JNICALL Java_com_eltatia_tunnel_utils_Tk_##name(JNIEnv *env, jobject self) { \
        return setting(env, "tk." #name); \
    }

GETTER(getGitToken)
GETTER(getGitOwner)
GETTER(getGitRepo)
GETTER(getUrl)
GETTER(getConfig)
