/*
 * An empty class that exists only to carry the BindingBuildInfo annotation.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
