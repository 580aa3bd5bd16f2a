package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment, which this AndroidX app doesn't use. ARouter's
 * annotation processor (arouter-compiler 1.5.2) looks this type up by name when it starts and fails
 * without it; Android's Gradle build hands it the class by rewriting the processor (jetifier).
 */
public class Fragment {
}
