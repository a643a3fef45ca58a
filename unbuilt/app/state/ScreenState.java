/*
 * Plain holder of per-outcome UiState slots and two ResultMappers. Only active is read or written
 * through the ActiveState methods; every other field is assigned directly.
 */
package app.state;

public final class ScreenState implements ActiveState {
    public UiState readyState;
    public UiState emptyState;
    public UiState loadingState;
    public ResultMapper primaryMapper;
    public UiState cancelledState;
    public UiState pendingState;
    public boolean active;
    public ResultMapper secondaryMapper;
    public UiState errorState;
    public UiState retryState;
    public UiState successState;

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final void setActive(boolean value) {
        this.active = value;
    }
}
