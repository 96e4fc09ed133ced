/*
 * Empty subclass; all content URI behavior comes from the androidx FileProvider it extends.
 */
package com.obterex.teamup.library.imagepicker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
