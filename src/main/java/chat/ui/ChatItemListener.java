/*
 * Callback for a single chat item, given the message data and its list position.
 */
package chat.ui;

import dumo.com.digitalbank.chat.models.ChatResponseBean;

public interface ChatItemListener {
    void onItemAction(ChatResponseBean.Data data, int position);
}
