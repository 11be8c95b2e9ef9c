package unnamed;

/** The users who follow a profile's user (a profile's tab): FollowingFragment on the other list. */
public class FollowersFragment extends FollowingFragment {
}
