/*
 * Renders Message items as MessageCardView rows inside a DelegatesRecyclerAdapter and reports show
 * and dismiss events to a single OnActionListener. The owner calls init with a view type and the
 * adapter before any method that touches the adapter. The adapter then routes rows here through
 * isForViewType, onCreateViewHolder and onBindViewHolder. The messages list is changed by
 * updateMessages and removeMessage, and each change is signalled to the adapter with a notify
 * call.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.DelegatesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.MessagesAdapter;
import com.pelvolix.android.apps.commons.ui.model.Message;
import com.pelvolix.android.apps.commons.ui.policy.MessageAction;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.card.MessageCardView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessagesAdapterDelegate implements AdapterDelegate<List<?>>, MessagesAdapter {

    private Context context;
    /**
     * Starts empty rather than null, so getMessages works before any update; updateMessages
     * replaces this reference with the caller's list instead of copying its contents.
     */
    private List<Message> messages;
    private OnActionListener<MessageAction, Message> onActionListener;
    private DelegatesRecyclerAdapter adapter;
    /**
     * Zero until init runs; getItemViewType and getItemViewTypeForDismiss both report this value.
     */
    private int viewType;

    @Inject
    public MessagesAdapterDelegate(@ForActivityContext Context context) {
        this.context = context;
        this.messages = new ArrayList<>();
    }

    public void init(int viewType, DelegatesRecyclerAdapter adapter) {
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public int getItemViewTypeForDismiss() {
        return viewType;
    }

    @Override public boolean isForViewType(@NonNull List<?> items, int position) {
        // Matches by runtime class alone, so any Message at that position is claimed here,
        // whatever else the list holds.
        return items.get(position) instanceof Message;
    }

    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Uses the injected activity context rather than parent.getContext(); the holder is an
        // anonymous subclass because RecyclerView.ViewHolder is abstract.
        MessageCardView messageView = new MessageCardView(context);
        return new RecyclerView.ViewHolder(messageView){};
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, int position,
            @NonNull RecyclerView.ViewHolder holder) {
        MessageCardView messageView = (MessageCardView) holder.itemView;
        final Message message = (Message) items.get(position);
        messageView.setMessage(message);
        // The click listener is replaced on every bind and captures this bind's message, so a
        // recycled card reports the message it now shows; the listener field is read at click
        // time, so a listener set later still receives the click.
        messageView.setOnDismissClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(onActionListener != null) {
                    onActionListener.onAction(MessageAction.DISMISS, message);
                }
            }
        });
        // SHOW fires on each bind, so a message scrolled back into view is reported again; with no
        // listener set, nothing is reported.
        if(onActionListener != null) {
            onActionListener.onAction(MessageAction.SHOW, message);
        }
    }

    @Override public int getSpanSize() {
        return 1;
    }

    @Override public List<Message> getMessages() {
        return messages;
    }

    @Override public void updateMessages(List<Message> newMessages) {
        messages = newMessages;
        // Requires init to have run first; the whole list is redrawn because no per-item
        // difference is computed.
        adapter.notifyDataSetChanged();
    }

    @Override public void removeMessage(Message message) {
        // Position comes from the adapter's items because notifyItemRemoved needs an adapter
        // position, and it is read before messages.remove so the lookup still succeeds if both
        // names refer to the same list.
        int position = adapter.getItems().indexOf(message);
        messages.remove(message);
        adapter.notifyItemRemoved(position);
    }

    @Override public void setOnActionListener(
            OnActionListener<MessageAction, Message> actionListener) {
        this.onActionListener = actionListener;
    }

    @Override public void dismiss(int adapterPosition) {
        // The item at adapterPosition must be a Message or the cast throws; nothing is removed
        // here, so the row stays until removeMessage or updateMessages changes the data.
        Message message = (Message) adapter.getItems().get(adapterPosition);

        if(onActionListener != null) {
            onActionListener.onAction(MessageAction.DISMISS, message);
        }
    }
}
