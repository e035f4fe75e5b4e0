/*
 * Stand-in for DBInit, the native library of the hardware key device, which can't be had here.
 * It holds no secret of the device: display() gives its own digest (FNV-1a), not the device's
 * transform, so Parrot's key/value check refuses with it, as it must without the device.
 */
#include <jni.h>
#include <stdint.h>

#define NOT_OPEN 1
#define MEMORY_SIZE 1024

static int opened;
static jbyte memory[MEMORY_SIZE];

/* Puts property in *property and returns how many of its first height bytes may be used, at most max. */
static jsize span(JNIEnv *env, jobject self, jbyteArray *property, jsize max) {
	jclass screen = (*env)->GetObjectClass(env, self);
	jsize n = (*env)->GetIntField(env, self, (*env)->GetFieldID(env, screen, "height", "I"));
	*property = (*env)->GetObjectField(env, self, (*env)->GetFieldID(env, screen, "property", "[B"));
	jsize size = (*env)->GetArrayLength(env, *property);
	if (n > size) n = size;
	return n > max ? max : n;
}

JNIEXPORT jint JNICALL Java_nt_sck_bs_Screen_loadDatabase(JNIEnv *env, jobject self) {
	opened = 1;
	return 0;
}

JNIEXPORT jint JNICALL Java_nt_sck_bs_Screen_stop(JNIEnv *env, jobject self) {
	if (!opened) return NOT_OPEN;
	opened = 0;
	return 0;
}

JNIEXPORT jint JNICALL Java_nt_sck_bs_Screen_display(JNIEnv *env, jobject self) {
	if (!opened) return NOT_OPEN;
	jbyteArray property;
	jsize n = span(env, self, &property, INT32_MAX);
	jbyte *bytes = (*env)->GetByteArrayElements(env, property, NULL);
	uint32_t digest = 2166136261u;
	for (jsize i = 0; i < n; i++) {
		digest = (digest ^ (uint8_t) bytes[i]) * 16777619u;
	}
	(*env)->ReleaseByteArrayElements(env, property, bytes, JNI_ABORT);
	jfieldID length = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "length", "J");
	(*env)->SetLongField(env, self, length, (jlong) digest);
	return 0;
}

JNIEXPORT jint JNICALL Java_nt_sck_bs_Screen_setVisable(JNIEnv *env, jobject self) {
	if (!opened) return NOT_OPEN;
	jbyteArray property;
	jsize n = span(env, self, &property, MEMORY_SIZE);
	(*env)->GetByteArrayRegion(env, property, 0, n, memory);
	return 0;
}

JNIEXPORT jint JNICALL Java_nt_sck_bs_Screen_xmlParse(JNIEnv *env, jobject self) {
	if (!opened) return NOT_OPEN;
	jbyteArray property;
	jsize n = span(env, self, &property, MEMORY_SIZE);
	(*env)->SetByteArrayRegion(env, property, 0, n, memory);
	return 0;
}

JNIEXPORT jint JNICALL Java_nt_sck_bs_Screen_select(JNIEnv *env, jobject self) {
	return opened ? 0 : NOT_OPEN;
}
