/*
 * Routes launcher results back to the fragment that requested them. It takes a PendingLaunch
 * record (fragmentWho and requestCode) from fragmentManager.pendingLaunches. requestType 0 handles
 * permission results, 1 handles activity results, and any other value handles IntentSender
 * results. Each path removes one record, finds the fragment by its who id and calls that
 * fragment's matching callback. An empty queue or a fragment that cannot be found is logged and
 * the result is dropped. The record is consumed even then.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class ResultDispatcher implements SelectionCallback {

    /**
     * 0 permissions, 1 activity result, any other value IntentSender result.
     */
    public final byte requestType;

    public final FragmentLogger fragmentManager;

    public ResultDispatcher(
            FragmentLogger fragmentManager,
            byte requestType
    ) {
        this.requestType = requestType;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onResult(Object result) {
        byte requestType = this.requestType;

        final FragmentLogger fragmentManager = this.fragmentManager;

        switch (requestType) {
            case 0: {
                // Keys and values come from views of the same map, so with standard Map
                // implementations index i of both arrays refers to the same permission.
                Map<String, Boolean> permissionResults = (Map<String, Boolean>) result;
                String[] permissions = permissionResults
                        .keySet()
                        .toArray(new String[0]);

                ArrayList<Boolean> resultValues = new ArrayList<>(permissionResults.values());
                int[] grantResults = new int[resultValues.size()];

                for (int index = 0; index < resultValues.size(); ++index) {
                    // {android.permission.CAMERA: true, android.permission.RECORD_AUDIO: false}
                    // gives grantResults [PERMISSION_GRANTED (0), PERMISSION_DENIED (-1)].
                    grantResults[index] = (resultValues.get(index))
                            ? PackageManager.PERMISSION_GRANTED
                            : PackageManager.PERMISSION_DENIED;
                }

                // Permission results take the oldest pending record; an empty queue yields null.
                PendingLaunch pendingRequest = (PendingLaunch) fragmentManager.pendingLaunches.pollFirst();

                if (pendingRequest == null) {
                    Log.w(
                            "FragmentManager",
                            "No permissions were requested for "
                                    + this
                    );
                } else {
                    String fragmentName = pendingRequest.fragmentWho;
                    // The fragment is looked up by its who id and may no longer exist, in which
                    // case the result is only logged.
                    BaseFragment fragment = fragmentManager.fragments
                            .findFragment(fragmentName);

                    if (fragment == null) {
                        Log.w(
                                "FragmentManager",
                                "Permission request result delivered for unknown Fragment "
                                        + fragmentName
                        );
                    } else {
                        fragment.onRequestPermissionsResult(
                                pendingRequest.requestCode,
                                permissions,
                                grantResults
                        );
                    }
                }

                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) result;

                // Activity results take the newest pending record, unlike the other two paths,
                // which take the oldest.
                PendingLaunch pendingRequest = (PendingLaunch) fragmentManager.pendingLaunches.pollLast();

                if (pendingRequest == null) {
                    Log.w(
                            "FragmentManager",
                            "No Activities were started for result for "
                                    + this
                    );
                } else {
                    String fragmentName = pendingRequest.fragmentWho;
                    int requestCode = pendingRequest.requestCode;
                    BaseFragment fragment = fragmentManager.fragments
                            .findFragment(fragmentName);

                    if (fragment == null) {
                        Log.w(
                                "FragmentManager",
                                "Activity result delivered for unknown Fragment "
                                        + fragmentName
                        );
                    } else {
                        fragment.onActivityResult(
                                requestCode,
                                activityResult.resultCode,
                                activityResult.data
                        );
                    }
                }

                return;
            }
        }

        // Reached for any requestType other than 0 and 1; the IntentSender result arrives as an
        // ActivityResult.
        ActivityResult senderResult = (ActivityResult) result;
        PendingLaunch pendingRequest = (PendingLaunch) fragmentManager.pendingLaunches.pollFirst();

        if (pendingRequest == null) {
            Log.w(
                    "FragmentManager",
                    "No IntentSenders were started for "
                            + this
            );
        } else {
            String fragmentName = pendingRequest.fragmentWho;

            int requestCode = pendingRequest.requestCode;
            BaseFragment fragment = fragmentManager.fragments
                    .findFragment(fragmentName);

            if (fragment == null) {
                Log.w(
                        "FragmentManager",
                        "Intent Sender result delivered for unknown Fragment "
                                + fragmentName
                );
            } else {
                fragment.onActivityResult(
                        requestCode,
                        senderResult.resultCode,
                        senderResult.data
                );
            }
        }
    }
}
