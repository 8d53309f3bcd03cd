/*
 * Carries five navigation arguments for one screen in a HashMap and converts between that map and
 * an Android Bundle. Every argument is optional: fromBundle and toBundle fill isResult with true
 * and each of the four Strings with a single space when its key is absent. A key that is present
 * but holds a null String is still rejected. The nested Builder needs no constructor arguments; it
 * stages entries in its own map, and build() copies them into a new instance.
 */
package com.torsaro.media.ui.user.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PersonalAuthInfoFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a Boolean or String, and the getters cast the entries back on read.
   */
  private final HashMap arguments = new HashMap();

  private PersonalAuthInfoFragmentArgs() {
  }

  private PersonalAuthInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalAuthInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalAuthInfoFragmentArgs __result = new PersonalAuthInfoFragmentArgs();
    // Gives the Bundle this class's loader before reading, so stored values are unpacked with it.
    bundle.setClassLoader(PersonalAuthInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isResult")) {
      boolean isResult;
      isResult = bundle.getBoolean("isResult");
      __result.arguments.put("isResult", isResult);
    } else {
      // A missing isResult becomes true, so every instance from fromBundle can unbox it.
      __result.arguments.put("isResult", true);
    }
    if (bundle.containsKey("idcard1Url")) {
      String idcard1Url;
      idcard1Url = bundle.getString("idcard1Url");
      if (idcard1Url == null) {
        throw new IllegalArgumentException("Argument \"idcard1Url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idcard1Url", idcard1Url);
    } else {
      // A missing String key gets a single space; a Bundle holding only name "A" yields
      // idcard1Url, idcard2Url and idcardNum each equal to a single space.
      __result.arguments.put("idcard1Url", " ");
    }
    if (bundle.containsKey("idcard2Url")) {
      String idcard2Url;
      idcard2Url = bundle.getString("idcard2Url");
      // Presence alone is not enough: a key mapped to null throws instead of taking the
      // single-space default.
      if (idcard2Url == null) {
        throw new IllegalArgumentException("Argument \"idcard2Url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idcard2Url", idcard2Url);
    } else {
      __result.arguments.put("idcard2Url", " ");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", " ");
    }
    if (bundle.containsKey("idcardNum")) {
      String idcardNum;
      idcardNum = bundle.getString("idcardNum");
      if (idcardNum == null) {
        throw new IllegalArgumentException("Argument \"idcardNum\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idcardNum", idcardNum);
    } else {
      __result.arguments.put("idcardNum", " ");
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
  public String getIdcard1Url() {
    // Returns whatever the map holds: the received URL, or the single-space default after
    // fromBundle.
    return (String) arguments.get("idcard1Url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdcard2Url() {
    return (String) arguments.get("idcard2Url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIdcardNum() {
    return (String) arguments.get("idcardNum");
  }

  @NonNull
  public Bundle toBundle() {
    // Writes every key and fills absent ones with the same defaults fromBundle uses, so fromBundle
    // on the result reads the getters' values, with defaults in place of absent keys.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isResult")) {
      boolean isResult = (boolean) arguments.get("isResult");
      __result.putBoolean("isResult", isResult);
    } else {
      __result.putBoolean("isResult", true);
    }
    if (arguments.containsKey("idcard1Url")) {
      String idcard1Url = (String) arguments.get("idcard1Url");
      __result.putString("idcard1Url", idcard1Url);
    } else {
      __result.putString("idcard1Url", " ");
    }
    if (arguments.containsKey("idcard2Url")) {
      String idcard2Url = (String) arguments.get("idcard2Url");
      __result.putString("idcard2Url", idcard2Url);
    } else {
      __result.putString("idcard2Url", " ");
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    } else {
      __result.putString("name", " ");
    }
    if (arguments.containsKey("idcardNum")) {
      String idcardNum = (String) arguments.get("idcardNum");
      __result.putString("idcardNum", idcardNum);
    } else {
      __result.putString("idcardNum", " ");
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
    PersonalAuthInfoFragmentArgs that = (PersonalAuthInfoFragmentArgs) object;
    // Presence is compared before value for each key, so an instance lacking a key never equals
    // one that holds it, even when the held value equals the default.
    if (arguments.containsKey("isResult") != that.arguments.containsKey("isResult")) {
      return false;
    }
    if (getIsResult() != that.getIsResult()) {
      return false;
    }
    if (arguments.containsKey("idcard1Url") != that.arguments.containsKey("idcard1Url")) {
      return false;
    }
    // The comparison is null-aware because the getters return null for keys that were never set,
    // as on an instance built from an empty Builder.
    if (getIdcard1Url() != null ? !getIdcard1Url().equals(that.getIdcard1Url()) : that.getIdcard1Url() != null) {
      return false;
    }
    if (arguments.containsKey("idcard2Url") != that.arguments.containsKey("idcard2Url")) {
      return false;
    }
    if (getIdcard2Url() != null ? !getIdcard2Url().equals(that.getIdcard2Url()) : that.getIdcard2Url() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("idcardNum") != that.arguments.containsKey("idcardNum")) {
      return false;
    }
    if (getIdcardNum() != null ? !getIdcardNum().equals(that.getIdcardNum()) : that.getIdcardNum() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the five getter results with multiplier 31 from a seed of 1; with isResult true the
    // first step gives 32, and a null String contributes 0.
    result = 31 * result + (getIsResult() ? 1 : 0);
    result = 31 * result + (getIdcard1Url() != null ? getIdcard1Url().hashCode() : 0);
    result = 31 * result + (getIdcard2Url() != null ? getIdcard2Url().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getIdcardNum() != null ? getIdcardNum().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalAuthInfoFragmentArgs{"
        + "isResult=" + getIsResult()
        + ", idcard1Url=" + getIdcard1Url()
        + ", idcard2Url=" + getIdcard2Url()
        + ", name=" + getName()
        + ", idcardNum=" + getIdcardNum()
        + "}";
  }

  /**
   * A staging map for building argument sets in code; build() copies it, so the Builder can be
   * reused.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PersonalAuthInfoFragmentArgs original) {
      // Seeds the Builder with a copy of an existing instance's entries.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map and fills in no defaults, unlike fromBundle, so each key stays
     * absent until its setter runs.
     */
    public Builder() {
    }

    @NonNull
    public PersonalAuthInfoFragmentArgs build() {
      PersonalAuthInfoFragmentArgs result = new PersonalAuthInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsResult(boolean isResult) {
      // Stored as Boolean so the getters' casts succeed.
      this.arguments.put("isResult", isResult);
      return this;
    }

    @NonNull
    public Builder setIdcard1Url(@NonNull String idcard1Url) {
      // Each String setter rejects null, which keeps null values out of the map, and returns this
      // for chaining.
      if (idcard1Url == null) {
        throw new IllegalArgumentException("Argument \"idcard1Url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcard1Url", idcard1Url);
      return this;
    }

    @NonNull
    public Builder setIdcard2Url(@NonNull String idcard2Url) {
      if (idcard2Url == null) {
        throw new IllegalArgumentException("Argument \"idcard2Url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcard2Url", idcard2Url);
      return this;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public Builder setIdcardNum(@NonNull String idcardNum) {
      if (idcardNum == null) {
        throw new IllegalArgumentException("Argument \"idcardNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcardNum", idcardNum);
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
    public String getIdcard1Url() {
      return (String) arguments.get("idcard1Url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdcard2Url() {
      return (String) arguments.get("idcard2Url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdcardNum() {
      return (String) arguments.get("idcardNum");
    }
  }
}
