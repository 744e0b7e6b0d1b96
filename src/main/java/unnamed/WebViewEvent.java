package unnamed;

public interface WebViewEvent {
}
