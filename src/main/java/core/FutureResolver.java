package core;

// Receives the completer of a future that CoreUtils.getFuture makes.
public interface FutureResolver {
    /**
     * May complete the completer later; throwing fails the future instead.
     */
    void attach(adapter.ResultCompleter completer) throws Exception;
}
