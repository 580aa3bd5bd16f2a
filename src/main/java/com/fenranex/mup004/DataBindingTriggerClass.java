package com.fenranex.mup004;

/**
 * This class is a trigger for Data Binding.
 * In Android Studio, the usage info of Data Binding classes will not be recorded
 * unless a certain class references it directly.
 * This means that, even if the IDE says there is no usage of XxxBinding class,
 * it could still be referenced from generated Data Binding related code.
 * When this happens, the IDE will make wrong suggestion of moving an XxxBinding class
 * to test folder, which will cause incorrect runtime behavior.
 * We create this DataBindingTriggerClass class to prevent IDE from making erratic suggestions.
 */
public class DataBindingTriggerClass {}
