package unnamed;

import java.util.Map;

public interface MessageHandler {
    void handle(Object event, Map data);
}
