/*
 * Builds the navigation action whose Bundle uses the same keys that
 * PersonalAuthInfoFragmentArgs.fromBundle reads, and holds up to five arguments in a HashMap. The
 * static factory requires name and idcardNum; isResult and the two URL strings can then be chained
 * on through setters. getArguments turns the map into a Bundle and writes defaults for the
 * optional keys, and getActionId supplies the fixed action id.
 */
package com.torsaro.media.ui.user.authentication;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torsaro.media.R;

import java.util.HashMap;

public class UploadIdcardFragmentDirections {
  /**
   * Private, so actions are obtained only through the static factory.
   */
  private UploadIdcardFragmentDirections() {
  }

  @NonNull
  public static ActionUploadIdcardFragmentToPersonalAuthInfoFragment actionUploadIdcardFragmentToPersonalAuthInfoFragment(
      @NonNull String name, @NonNull String idcardNum) {
    // Each call returns a new mutable action, so chained setters affect only that one navigation.
    return new ActionUploadIdcardFragmentToPersonalAuthInfoFragment(name, idcardNum);
  }

  @SuppressWarnings("unchecked")
  public static class ActionUploadIdcardFragmentToPersonalAuthInfoFragment implements NavDirections {
    /**
     * Maps each argument name to a Boolean or String; the constructor always stores name and
     * idcardNum, and the other keys appear only once their setters run.
     */
    private final HashMap arguments = new HashMap();

    private ActionUploadIdcardFragmentToPersonalAuthInfoFragment(@NonNull String name,
        @NonNull String idcardNum) {
      // A null name or idcardNum throws before the action exists, and name is checked first.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (idcardNum == null) {
        throw new IllegalArgumentException("Argument \"idcardNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcardNum", idcardNum);
    }

    @NonNull
    public ActionUploadIdcardFragmentToPersonalAuthInfoFragment setIsResult(boolean isResult) {
      // Stored as Boolean; repeated calls overwrite it, so the last value wins.
      this.arguments.put("isResult", isResult);
      return this;
    }

    @NonNull
    public ActionUploadIdcardFragmentToPersonalAuthInfoFragment setIdcard1Url(
        @NonNull String idcard1Url) {
      // The URL setters reject null and return this, so setting only idcard1Url leaves idcard2Url
      // absent until getArguments fills its default.
      if (idcard1Url == null) {
        throw new IllegalArgumentException("Argument \"idcard1Url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcard1Url", idcard1Url);
      return this;
    }

    @NonNull
    public ActionUploadIdcardFragmentToPersonalAuthInfoFragment setIdcard2Url(
        @NonNull String idcard2Url) {
      if (idcard2Url == null) {
        throw new IllegalArgumentException("Argument \"idcard2Url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcard2Url", idcard2Url);
      return this;
    }

    @NonNull
    public ActionUploadIdcardFragmentToPersonalAuthInfoFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ActionUploadIdcardFragmentToPersonalAuthInfoFragment setIdcardNum(
        @NonNull String idcardNum) {
      if (idcardNum == null) {
        throw new IllegalArgumentException("Argument \"idcardNum\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idcardNum", idcardNum);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isResult")) {
        boolean isResult = (boolean) arguments.get("isResult");
        __result.putBoolean("isResult", isResult);
      } else {
        // An unset isResult is written as false, and because this key is always written,
        // PersonalAuthInfoFragmentArgs.fromBundle never applies its own true default to a Bundle
        // made here.
        __result.putBoolean("isResult", false);
      }
      if (arguments.containsKey("idcard1Url")) {
        String idcard1Url = (String) arguments.get("idcard1Url");
        __result.putString("idcard1Url", idcard1Url);
      } else {
        // A missing URL becomes a single space, the same default the receiving side uses.
        __result.putString("idcard1Url", " ");
      }
      if (arguments.containsKey("idcard2Url")) {
        String idcard2Url = (String) arguments.get("idcard2Url");
        __result.putString("idcard2Url", idcard2Url);
      } else {
        __result.putString("idcard2Url", " ");
      }
      // There is no else branch because the constructor always puts name and idcardNum into the
      // map.
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("idcardNum")) {
        String idcardNum = (String) arguments.get("idcardNum");
        __result.putString("idcardNum", idcardNum);
      }
      return __result;
    }

    /**
     * Unboxes the stored value if setIsResult was called, else returns false as getArguments
     * does. Otherwise the map holds no isResult.
     */
    public boolean getIsResult() {
      return arguments.containsKey("isResult") && (boolean) arguments.get("isResult");
    }

    @NonNull
    public String getIdcard1Url() {
      return (String) arguments.get("idcard1Url");
    }

    @NonNull
    public String getIdcard2Url() {
      return (String) arguments.get("idcard2Url");
    }

    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @NonNull
    public String getIdcardNum() {
      return (String) arguments.get("idcardNum");
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same for every instance: the arguments vary, but the action id does not.
      return R.id.action_uploadIdcardFragment_to_personalAuthInfoFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUploadIdcardFragmentToPersonalAuthInfoFragment that = (ActionUploadIdcardFragmentToPersonalAuthInfoFragment) object;
      // Presence is compared before value for each key, so an action that never called setIsResult
      // differs from one that called setIsResult(false), though both send false.
      if (arguments.containsKey("isResult") != that.arguments.containsKey("isResult")) {
        return false;
      }
      if (getIsResult() != that.getIsResult()) {
        return false;
      }
      if (arguments.containsKey("idcard1Url") != that.arguments.containsKey("idcard1Url")) {
        return false;
      }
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
      // Both objects are of the same class by this point, so this check passes in every case that
      // reaches it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A fold with multiplier 31 and seed 1 over the five getters plus the action id; an unset
      // isResult counts as false and adds 0, just like an explicit false.
      result = 31 * result + (getIsResult() ? 1 : 0);
      result = 31 * result + (getIdcard1Url() != null ? getIdcard1Url().hashCode() : 0);
      result = 31 * result + (getIdcard2Url() != null ? getIdcard2Url().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getIdcardNum() != null ? getIdcardNum().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id first so the output shows which action carried the argument values.
      return "ActionUploadIdcardFragmentToPersonalAuthInfoFragment(actionId=" + getActionId() + "){"
          + "isResult=" + getIsResult()
          + ", idcard1Url=" + getIdcard1Url()
          + ", idcard2Url=" + getIdcard2Url()
          + ", name=" + getName()
          + ", idcardNum=" + getIdcardNum()
          + "}";
    }
  }
}
