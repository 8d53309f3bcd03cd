/*
 * Wraps each of two navigation action ids in an argument-free ActionOnlyNavDirections, so a caller
 * can navigate without building a Bundle.
 */
package com.torsaro.media.ui.user.authentication;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsaro.media.R;

public class AuthTypeFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private AuthTypeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAuthTypeFragmentToUploadLicenseFragment() {
    // Each call builds a new object, and ActionOnlyNavDirections supplies an empty argument
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_authTypeFragment_to_uploadLicenseFragment);
  }

  @NonNull
  public static NavDirections actionAuthTypeFragmentToUploadIdcardFragment() {
    return new ActionOnlyNavDirections(R.id.action_authTypeFragment_to_uploadIdcardFragment);
  }
}
