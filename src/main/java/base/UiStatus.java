package base;

/** The statuses of ui.base.UiState in ordinal order (status = ordinal + 1). */
public enum UiStatus {
    SUCCESS,
    NETWORK_ERROR,
    ERROR,
    LOADING,
    IDLE
}
