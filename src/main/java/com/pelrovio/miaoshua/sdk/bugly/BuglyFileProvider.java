/*
 * Subclasses the androidx FileProvider without adding members, so it behaves exactly as its
 * parent.
 */
package com.pelrovio.miaoshua.sdk.bugly;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
