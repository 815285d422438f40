/*
 * Adds nothing to the support library FileProvider; it only gives it a class name in this package.
 */
package com.zalvazo.adunion;

import android.support.v4.content.FileProvider;

public class AdUnionFileProvider extends FileProvider {
}
