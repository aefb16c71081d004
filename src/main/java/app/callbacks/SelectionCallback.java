package app.callbacks;

/** The screen that hosts the editor tool strip; the tools are handled by ActionClickListener. */
public interface SelectionCallback {
}
