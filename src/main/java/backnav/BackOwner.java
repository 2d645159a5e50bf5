package backnav;

/** Whatever a back callback belongs to. */
public interface BackOwner {
}
