/*
 * Holds integer ids for data-binding property names, one per name, with values 0 through 20 all
 * distinct. DataBinderMapperImpl maps some of these ids back to their names.
 */
package com.lanrerix.enigma.whitelabel.core;

/**
 * The databinding component.
 */
public class BR {
  public static final int _all = 0;
  public static final int assetId = 16;
  public static final int backgroundColor = 8;
  public static final int callback = 3;
  public static final int day = 20;
  public static final int heroBannerButtonModel = 10;
  public static final int imageUrl = 17;
  public static final int isLive = 15;
  public static final int isLoading = 14;
  public static final int label = 9;
  public static final int logoUrl = 13;
  public static final int playbackViewModel = 2;
  public static final int progressFraction = 7;
  public static final int shouldShowChannelPicker = 18;
  public static final int textColor = 12;
  public static final int textProvider = 4;
  public static final int theme = 6;
  public static final int time = 19;
  public static final int title = 11;
  public static final int viewModel = 5;
  public static final int virtualControlsViewModel = 1;
}
