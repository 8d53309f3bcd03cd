/*
 * Builds the navigation action that carries arguments from the license-upload screen to the
 * company auth-info screen. The static factory takes the three required strings and stores them in
 * a HashMap keyed by argument name. Chainable setters replace those values. getArguments copies
 * the map into a new Bundle when the action is navigated. isResult is optional and reads as false
 * in both the Bundle and its getter when never set. Equality and hashing cover every argument plus
 * the action id, so two actions built with the same values compare equal.
 */
package com.torsaro.media.ui.user.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torsaro.media.R;

import java.util.HashMap;

public class UploadLicenseFragmentDirections {
  /**
   * Only the static factory is meant to be used, so the private constructor blocks instantiation.
   */
  private UploadLicenseFragmentDirections() {
  }

  /**
   * All three strings are required, and a null throws IllegalArgumentException before any action
   * exists. isResult can be chained on afterwards, for example factory(url, name,
   * owner).setIsResult(true).
   */
  @NonNull
  public static ActionUploadLicenseFragmentToCompanyAuthInfoFragment actionUploadLicenseFragmentToCompanyAuthInfoFragment(
      @NonNull String lisenceUrl, @NonNull String customerName,
      @NonNull String companyOwnerName) {
    return new ActionUploadLicenseFragmentToCompanyAuthInfoFragment(lisenceUrl, customerName, companyOwnerName);
  }

  public static class ActionUploadLicenseFragmentToCompanyAuthInfoFragment implements NavDirections {
    /**
     * Keys are the argument names, reused as Bundle keys in getArguments. Values are Strings or a
     * boxed Boolean, so every read casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUploadLicenseFragmentToCompanyAuthInfoFragment(@NonNull String lisenceUrl,
        @NonNull String customerName, @NonNull String companyOwnerName) {
      // @NonNull is only an annotation and does not stop a null at runtime, hence the explicit
      // checks. Each value is checked before it is stored.
      if (lisenceUrl == null) {
        throw new IllegalArgumentException("Argument \"lisenceUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lisenceUrl", lisenceUrl);
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      if (companyOwnerName == null) {
        throw new IllegalArgumentException("Argument \"companyOwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyOwnerName", companyOwnerName);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUploadLicenseFragmentToCompanyAuthInfoFragment setIsResult(boolean isResult) {
      // The boolean is autoboxed into the map. Returning this lets calls chain onto the factory
      // result.
      this.arguments.put("isResult", isResult);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUploadLicenseFragmentToCompanyAuthInfoFragment setLisenceUrl(@NonNull String lisenceUrl) {
      // Same null rule as the constructor, so a required value can be replaced but never cleared.
      if (lisenceUrl == null) {
        throw new IllegalArgumentException("Argument \"lisenceUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lisenceUrl", lisenceUrl);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUploadLicenseFragmentToCompanyAuthInfoFragment setCustomerName(
        @NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUploadLicenseFragmentToCompanyAuthInfoFragment setCompanyOwnerName(
        @NonNull String companyOwnerName) {
      if (companyOwnerName == null) {
        throw new IllegalArgumentException("Argument \"companyOwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyOwnerName", companyOwnerName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so editing it does not change this action. isResult
      // is always written, as false when never set. The three strings are written only when
      // present, which the constructor guarantees.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isResult")) {
        boolean isResult = (boolean) arguments.get("isResult");
        __outBundle.putBoolean("isResult", isResult);
      } else {
        __outBundle.putBoolean("isResult", false);
      }
      if (arguments.containsKey("lisenceUrl")) {
        String lisenceUrl = (String) arguments.get("lisenceUrl");
        __outBundle.putString("lisenceUrl", lisenceUrl);
      }
      if (arguments.containsKey("customerName")) {
        String customerName = (String) arguments.get("customerName");
        __outBundle.putString("customerName", customerName);
      }
      if (arguments.containsKey("companyOwnerName")) {
        String companyOwnerName = (String) arguments.get("companyOwnerName");
        __outBundle.putString("companyOwnerName", companyOwnerName);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsResult() {
      // A missing key reads as false, matching the Bundle default.
      return arguments.containsKey("isResult") ? (boolean) arguments.get("isResult") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLisenceUrl() {
      return (String) arguments.get("lisenceUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCustomerName() {
      return (String) arguments.get("customerName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCompanyOwnerName() {
      return (String) arguments.get("companyOwnerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadLicenseFragmentToCompanyAuthInfoFragment that = (ActionUploadLicenseFragmentToCompanyAuthInfoFragment) object;
      // Key presence is compared before the value. An action whose isResult was explicitly set to
      // false is therefore not equal to one where it was never set, even though getIsResult
      // returns false for both.
      if (arguments.containsKey("isResult") != that.arguments.containsKey("isResult")) {
        return false;
      }
      if (getIsResult() != that.getIsResult()) {
        return false;
      }
      if (arguments.containsKey("lisenceUrl") != that.arguments.containsKey("lisenceUrl")) {
        return false;
      }
      if (getLisenceUrl() != null ? !getLisenceUrl().equals(that.getLisenceUrl()) : that.getLisenceUrl() != null) {
        return false;
      }
      if (arguments.containsKey("customerName") != that.arguments.containsKey("customerName")) {
        return false;
      }
      if (getCustomerName() != null ? !getCustomerName().equals(that.getCustomerName()) : that.getCustomerName() != null) {
        return false;
      }
      if (arguments.containsKey("companyOwnerName") != that.arguments.containsKey("companyOwnerName")) {
        return false;
      }
      if (getCompanyOwnerName() != null ? !getCompanyOwnerName().equals(that.getCompanyOwnerName()) : that.getCompanyOwnerName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold starting at 1. For example, isResult true gives 31*1+1 = 32
      // before the string hashes and the action id are folded in.
      result = 31 * result + (getIsResult() ? 1 : 0);
      result = 31 * result + (getLisenceUrl() != null ? getLisenceUrl().hashCode() : 0);
      result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
      result = 31 * result + (getCompanyOwnerName() != null ? getCompanyOwnerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and all four argument values, with isResult shown as false when
      // unset.
      return "ActionUploadLicenseFragmentToCompanyAuthInfoFragment(actionId=" + getActionId() + "){"
          + "isResult=" + getIsResult()
          + ", "
          + "lisenceUrl=" + getLisenceUrl()
          + ", "
          + "customerName=" + getCustomerName()
          + ", "
          + "companyOwnerName=" + getCompanyOwnerName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id naming this navigation action. It is also part of equals, hashCode and
      // toString.
      return R.id.action_uploadLicenseFragment_to_companyAuthInfoFragment;
    }
  }
}
