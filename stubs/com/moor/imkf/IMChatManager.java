// Stand-in for the 7moor customer-service SDK (service not rebuilt): no chat server, so there are no messages and
// nothing unread.
package com.moor.imkf;

import com.moor.imkf.model.entity.FromToMessage;

import java.util.ArrayList;
import java.util.List;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    public interface HttpUnReadListen {
        void getUnRead(int acount);
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void quitSDk() {
    }

    public void getMsgUnReadCountFromService(HttpUnReadListen listen) {
        listen.getUnRead(0);
    }

    public List<FromToMessage> getMessages(int page) {
        return new ArrayList<>();
    }
}
