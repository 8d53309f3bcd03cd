/*
 * Works out whether a fragment is really on screen and reports each change to the callback. The
 * host fragment forwards its activity-created, resume, pause and setUserVisibleHint events here.
 * The controller reads the fragment's hint, its resumed state and its parent's hint, and answers
 * through the callback, which stores the real hint with callSuperSetUserVisibleHint. A child shown
 * while its parent is hidden is marked waiting and kept hidden. When the parent's hint later
 * changes, setUserVisibleHint walks the child fragments: waiting children are shown, and visible
 * children are hidden and marked waiting.
 */
package com.torsaro.media.util;

import androidx.fragment.app.Fragment;

/**
 * Tracks whether a fragment is really visible to the user: resumed, its user-visible hint set
 * and its parent (if any) visible too. The callback hears each change.
 */
public class FragmentUserVisibleController {

    /**
     * Children follow their parent only if they implement this type, because setUserVisibleHint
     * checks each child fragment with instanceof.
     */
    public interface UserVisibleCallback {
        void setWaitingShowToUser(boolean waitingShowToUser);

        boolean isWaitingShowToUser();

        boolean isVisibleToUser();

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        /**
         * invokeInResumeOrPause is true when the call comes from resume or pause, and false when
         * it comes from a hint change on a resumed fragment.
         */
        void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause);
    }

    private final Fragment fragment;
    private final UserVisibleCallback callback;
    private boolean waitingShowToUser;

    public FragmentUserVisibleController(Fragment fragment, UserVisibleCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /** A child whose parent is hidden waits to be shown until the parent is visible. */
    public void activityCreated() {
        if (fragment.getUserVisibleHint()) {
            Fragment parent = fragment.getParentFragment();
            if (parent != null && !parent.getUserVisibleHint()) {
                callback.setWaitingShowToUser(true);
                // The stored hint is cleared, so the fragment stays hidden until the parent's own
                // setUserVisibleHint(true) reaches it through the child loop below.
                callback.callSuperSetUserVisibleHint(false);
            }
        }
    }

    public void resume() {
        // Only a fragment whose hint is set reports on resume or pause, so a page that is not
        // shown stays silent.
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void pause() {
        if (fragment.getUserVisibleHint()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        Fragment parent = fragment.getParentFragment();
        if (isVisibleToUser && parent != null && !parent.getUserVisibleHint()) {
            callback.setWaitingShowToUser(true);
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        // A hint change on a fragment that is not resumed is not reported now; resume reports it
        // later from the stored hint.
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        // The children that waited for this fragment follow it.
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof UserVisibleCallback) {
                    UserVisibleCallback childCallback = (UserVisibleCallback) child;
                    if (isVisibleToUser && childCallback.isWaitingShowToUser()) {
                        childCallback.setWaitingShowToUser(false);
                        // Going through the child's own setUserVisibleHint lets the change cascade
                        // to that child's children in turn.
                        child.setUserVisibleHint(true);
                    } else if (!isVisibleToUser && child.getUserVisibleHint()) {
                        child.setUserVisibleHint(false);
                        // Marking the child waiting after hiding it makes it come back the next
                        // time this fragment is shown.
                        childCallback.setWaitingShowToUser(true);
                    }
                }
            }
        }
    }

    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.waitingShowToUser = waitingShowToUser;
    }

    public boolean isWaitingShowToUser() {
        return waitingShowToUser;
    }

    public boolean isVisibleToUser() {
        return fragment.isResumed() && fragment.getUserVisibleHint();
    }
}
