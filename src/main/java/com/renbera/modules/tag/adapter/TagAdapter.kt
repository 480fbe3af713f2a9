/*
 * Shows a list of tags as rows beneath a fixed help row at position 0, so each tag sits one
 * position past its index in tags. Tapping a public tag records the tag's id and row position in
 * currentUpdatingTagPositionMap, redraws that row with a loading icon and passes the tag to
 * onUpdateTag. When the caller later calls finishUpdatingTag with the same id, the entry is
 * cleared and the row is redrawn with its status icons again. Tapping a non-public tag shows a
 * dialog instead, and tapping the help row opens a help page in a browser.
 */
package com.renbera.modules.tag.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.databinding.ProfileTagAssignmentRowBinding
import com.renbera.general.databinding.TagHelpItemBinding
import com.renbera.modules.tag.api.model.Tag

class TagAdapter(
    var tags: List<Tag>,
    private val context: Context,
    private val appSetupManager: AppSetupManager,
    private val onUpdateTag: (Tag) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps a tag id to the adapter position of its row while an update is in progress. A missing
     * key or a null value both mean the tag is idle.
     */
    private var currentUpdatingTagPositionMap = mutableMapOf<String, Int?>()

    /**
     * The layout resource ids double as view types, which lets onCreateViewHolder branch on them.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.edit_table_inline_help_row
        } else {
            R.layout.profile_tag_assignment_row
        }
    }

    /**
     * Position 0 gets id 0, and tag rows use their numeric tagId. A tag without an id gets 1.
     */
    override fun getItemId(position: Int): Long {
        return if (position == 0) {
            0
        } else {
            tags[position - 1].tagId?.toLong() ?: 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.edit_table_inline_help_row) {
            val binding = TagHelpItemBinding.inflate(LayoutInflater.from(context), parent, false)
            TagHelpItemViewHolder(binding, context)
        } else if (viewType == R.layout.profile_tag_assignment_row) {
            val binding = ProfileTagAssignmentRowBinding.inflate(LayoutInflater.from(context), parent, false)
            TagViewHolder(binding, context, appSetupManager)
        } else {
            // Any other view type falls back to a tag row, so this never returns null.
            val binding = ProfileTagAssignmentRowBinding.inflate(LayoutInflater.from(context), parent, false)
            TagViewHolder(binding, context, appSetupManager)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagHelpItemViewHolder) {
            holder.bind()
        } else if(holder is TagViewHolder) {
            // Positions are shifted by one for the help row. With three tags, getItemCount is 4
            // and position 2 binds tags[1].
            holder.bind(tags[position - 1], position, currentUpdatingTagPositionMap[tags[position - 1].tagId] != null) { tag, i ->
                tag.tagId?.let {
                    // Ignores taps while this tag already has an update pending, so repeated taps
                    // send only one onUpdateTag call.
                    if (currentUpdatingTagPositionMap[tag.tagId] == null) {
                        currentUpdatingTagPositionMap[it] = i
                        // Redraws the row before the callback so the loading icon appears while
                        // the update runs.
                        notifyItemChanged(i)
                        onUpdateTag(tag)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return tags.size + 1
    }

    class TagViewHolder(
        private val binding: ProfileTagAssignmentRowBinding,
        private val appContext: Context,
        private val appSetupManager: AppSetupManager) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            currentTag: Tag,
            position: Int,
            currentUpdating: Boolean,
            onClickTag: ((Tag, Int) -> Unit)) {

            // Suffixes each label with the adapter position so every row's views get distinct
            // descriptions.
            binding.profileTagName.contentDescription = "tagTitle_$position"
            binding.profileTagStatus.contentDescription = "tagStatusCheckButton_$position"
            binding.profileChatStatus.contentDescription = "chatEnabledIcon_$position"

            binding.profileTagName.text = currentTag.tagTitle
            // While updating, the status and chat icons are hidden but keep their space, and the
            // spinner takes their place.
            if (currentUpdating) {
                binding.profileTagStatus.visibility = View.INVISIBLE
                binding.profileChatStatus.visibility = View.INVISIBLE
                binding.tagLoadingIcon.visibility = View.VISIBLE
            } else {
                binding.profileTagStatus.visibility = View.VISIBLE
                binding.profileChatStatus.visibility = View.VISIBLE
                binding.tagLoadingIcon.visibility = View.INVISIBLE
                // Only isPublic == 1 counts as public, and null or any other value shows the lock.
                // A public tag shows a green check when isAssigned == 1 and a grey one otherwise.
                if (currentTag.isPublic == null || currentTag.isPublic != 1) {
                    binding.profileTagStatus.setImageResource(R.drawable.locked_tag)
                } else if (currentTag.isAssigned == null || currentTag.isAssigned != 1) {
                    binding.profileTagStatus.setImageResource(R.drawable.check_grey)
                } else {
                    binding.profileTagStatus.setImageResource(R.drawable.check_green)
                }

                // The chat icon is removed from layout unless chatEnabled == 1. Its image then
                // reflects whether the tag is assigned.
                if (currentTag.chatEnabled == null || currentTag.chatEnabled != 1) {
                    binding.profileChatStatus.visibility = View.GONE
                } else {
                    binding.profileChatStatus.visibility = View.VISIBLE
                    if (currentTag.isAssigned == null || currentTag.isAssigned != 1) {
                        binding.profileChatStatus.setImageResource(R.drawable.chat_icon)
                    } else {
                        binding.profileChatStatus.setImageResource(R.drawable.chat_subscribed_icon)
                    }
                }
            }

            binding.tagContainer.setOnClickListener {
                // Locked tags never reach onClickTag. The dialog message comes from the tag config
                // and may be null.
                if (currentTag.isPublic == null || currentTag.isPublic != 1) {
                    val builder = AlertDialog.Builder(appContext)
                    builder.setMessage(appSetupManager.getTagConfig()?.lockedErrorMessage)
                    builder.setCancelable(true)
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                } else {
                    onClickTag(currentTag, position)
                }
            }
        }
    }

    class TagHelpItemViewHolder(
        private val binding: TagHelpItemBinding,
        private val appContext: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.helpText.contentDescription = "helpButton"

            binding.tagHelpItemContainer.setOnClickListener {
                val i = Intent(Intent.ACTION_VIEW)
                // Required because appContext may not be an Activity, and starting an activity
                // from such a context needs a new task.
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                i.data = Uri.parse("https://help.example/content/static/interests-help.html")
                appContext.startActivity(i)
            }
        }
    }

    fun updateTagList(newTagList: List<Tag>) {
        // Only replaces the list reference, and no change notification is sent here.
        tags = newTagList
    }

    fun finishUpdatingTag(tagId: String) {
        // Does nothing for ids with no pending update. Otherwise it clears the entry first, so the
        // redraw binds the row in its idle state.
        if (currentUpdatingTagPositionMap[tagId] != null) {
            val oldUpdatingTagPosition = currentUpdatingTagPositionMap[tagId]
            currentUpdatingTagPositionMap[tagId] = null
            notifyItemChanged(oldUpdatingTagPosition!!)
        }
    }
}
