package g2;

/**
 * The renamed copy of androidx.viewbinding.ViewBinding that some bindings implement.
 */
public interface a0a extends androidx.viewbinding.ViewBinding {
}
