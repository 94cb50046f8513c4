package app.callbacks4;

import base.BaseView;

public interface ItemCallback extends BaseView {
    void onValueChanged(Object data, int pos);
}
