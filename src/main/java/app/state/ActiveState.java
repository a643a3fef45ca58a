package app.state;

/**
 * A state that can be switched active or inactive (ScreenState); ChangeListener reports it.
 */
public interface ActiveState {
    boolean isActive();

    void setActive(boolean value);
}
