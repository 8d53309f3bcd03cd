/*
 * Holds four navigation arguments for one screen in a HashMap keyed by argument name, and moves
 * them between that map and an Android Bundle. fromBundle reads and checks a received Bundle, and
 * toBundle writes the map back out under the same keys. The nested Builder fills its own map, and
 * build() copies that map into a new instance. isResult is optional and falls back to true;
 * lisenceUrl, customerName and companyOwnerName must be present and non-null when read from a
 * Bundle.
 */
package com.torsaro.media.ui.user.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CompanyAuthInfoFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a Boolean or String, and each getter casts its entry back on read,
   * so an entry of the wrong type fails with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private CompanyAuthInfoFragmentArgs() {
  }

  private CompanyAuthInfoFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder calls do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompanyAuthInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompanyAuthInfoFragmentArgs __result = new CompanyAuthInfoFragmentArgs();
    // Points the Bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(CompanyAuthInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isResult")) {
      boolean isResult;
      isResult = bundle.getBoolean("isResult");
      __result.arguments.put("isResult", isResult);
    } else {
      // A missing isResult is stored as true, so every instance from fromBundle has a value for
      // getIsResult to unbox.
      __result.arguments.put("isResult", true);
    }
    if (bundle.containsKey("lisenceUrl")) {
      String lisenceUrl;
      lisenceUrl = bundle.getString("lisenceUrl");
      // A key that is present but maps to null is rejected just like a missing key, though with a
      // different message.
      if (lisenceUrl == null) {
        throw new IllegalArgumentException("Argument \"lisenceUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lisenceUrl", lisenceUrl);
    } else {
      // The checks run in the order lisenceUrl, customerName, companyOwnerName, so only the first
      // missing key is reported; a Bundle holding just lisenceUrl fails on customerName.
      throw new IllegalArgumentException("Required argument \"lisenceUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("customerName")) {
      String customerName;
      customerName = bundle.getString("customerName");
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerName", customerName);
    } else {
      throw new IllegalArgumentException("Required argument \"customerName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("companyOwnerName")) {
      String companyOwnerName;
      companyOwnerName = bundle.getString("companyOwnerName");
      if (companyOwnerName == null) {
        throw new IllegalArgumentException("Argument \"companyOwnerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("companyOwnerName", companyOwnerName);
    } else {
      throw new IllegalArgumentException("Required argument \"companyOwnerName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsResult() {
    // Unboxes the Boolean entry, which fromBundle always stores.
    return (boolean) arguments.get("isResult");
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

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isResult")) {
      boolean isResult = (boolean) arguments.get("isResult");
      __result.putBoolean("isResult", isResult);
    } else {
      // When the map has no isResult, true is written, which matches the default in fromBundle.
      __result.putBoolean("isResult", true);
    }
    // The three String arguments have no default, so a missing key is left out of the Bundle, and
    // fromBundle would then reject that Bundle.
    if (arguments.containsKey("lisenceUrl")) {
      String lisenceUrl = (String) arguments.get("lisenceUrl");
      __result.putString("lisenceUrl", lisenceUrl);
    }
    if (arguments.containsKey("customerName")) {
      String customerName = (String) arguments.get("customerName");
      __result.putString("customerName", customerName);
    }
    if (arguments.containsKey("companyOwnerName")) {
      String companyOwnerName = (String) arguments.get("companyOwnerName");
      __result.putString("companyOwnerName", companyOwnerName);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CompanyAuthInfoFragmentArgs that = (CompanyAuthInfoFragmentArgs) object;
    // Each argument is compared on presence first and then on value; the getters return null for
    // absent String keys, which the null-aware checks below handle.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four getters with multiplier 31 from a seed of 1: isResult true gives 31*1+1 = 32,
    // and each String hash (0 for null) is then added after multiplying by 31.
    result = 31 * result + (getIsResult() ? 1 : 0);
    result = 31 * result + (getLisenceUrl() != null ? getLisenceUrl().hashCode() : 0);
    result = 31 * result + (getCustomerName() != null ? getCustomerName().hashCode() : 0);
    result = 31 * result + (getCompanyOwnerName() != null ? getCompanyOwnerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompanyAuthInfoFragmentArgs{"
        + "isResult=" + getIsResult()
        + ", lisenceUrl=" + getLisenceUrl()
        + ", customerName=" + getCustomerName()
        + ", companyOwnerName=" + getCompanyOwnerName()
        + "}";
  }

  /**
   * A mutable staging map; build() snapshots it, so one Builder can produce several instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull CompanyAuthInfoFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, including its isResult if it has
      // one.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the three String arguments up front and keeps isResult out of the map until
     * setIsResult is called; toBundle then writes the default true for it.
     */
    public Builder(@NonNull String lisenceUrl, @NonNull String customerName,
        @NonNull String companyOwnerName) {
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
    public CompanyAuthInfoFragmentArgs build() {
      CompanyAuthInfoFragmentArgs result = new CompanyAuthInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsResult(boolean isResult) {
      // Autoboxed to Boolean, the type the getters cast back to.
      this.arguments.put("isResult", isResult);
      return this;
    }

    @NonNull
    public Builder setLisenceUrl(@NonNull String lisenceUrl) {
      // Each setter rejects null the same way the constructor does, and returns this for chaining.
      if (lisenceUrl == null) {
        throw new IllegalArgumentException("Argument \"lisenceUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lisenceUrl", lisenceUrl);
      return this;
    }

    @NonNull
    public Builder setCustomerName(@NonNull String customerName) {
      if (customerName == null) {
        throw new IllegalArgumentException("Argument \"customerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerName", customerName);
      return this;
    }

    @NonNull
    public Builder setCompanyOwnerName(@NonNull String companyOwnerName) {
      if (companyOwnerName == null) {
        throw new IllegalArgumentException("Argument \"companyOwnerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("companyOwnerName", companyOwnerName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsResult() {
      // Reads only the staged map, which holds isResult only after setIsResult or after copying an
      // instance that had it.
      return (boolean) arguments.get("isResult");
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
  }
}
