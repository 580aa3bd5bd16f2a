/*
 * Declares a generic factory whose make call returns a new T and may fail with any of the
 * reflective construction exceptions listed in its throws clause.
 */
package com.fenranex.subsampling_scale_image_view.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {
    T make() throws IllegalAccessException, InstantiationException, InvocationTargetException, NoSuchMethodException;
}
