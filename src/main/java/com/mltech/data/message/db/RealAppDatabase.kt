/*
 * Stores conversations, their members and messages in one SQLite database, each table holding rows
 * of an id and the entity's Gson JSON. RealAppDatabase creates the tables and hands out one DAO
 * per table. Each DAO converts entities to and from JsonObject through its JsonTable, which does
 * the reads and writes. Field updates read the row, change the named keys and write the whole row
 * back, so an update to a missing row does nothing. Only the conversation table reports its
 * writes, by bumping conversationChanges.
 */
package com.mltech.data.message.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.data.message.bean.NamePlate
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The local message database: conversations, their members and messages. Each row keeps its
 * entity as JSON under its id, so a field update rewrites only the named fields.
 */
class RealAppDatabase(context: Context, name: String? = DB_NAME) :
    SQLiteOpenHelper(context, name, null, 1) {

    /** Bumped after every write to the conversation table, so readers can follow its changes. */
    val conversationChanges = MutableStateFlow(0)

    /**
     * Only this table passes onChanged, so put and delete here increment conversationChanges,
     * while member and message writes leave it as is.
     */
    private val conversationDao = ConversationDao(JsonTable(this, "conversation") { conversationChanges.value++ })
    private val memberDao = MemberDao(JsonTable(this, "member"))
    private val messageDao = MessageDao(JsonTable(this, "message"))

    override fun onCreate(db: SQLiteDatabase) {
        for (table in listOf("conversation", "member", "message")) {
            // Every table has the same two columns, and entity fields live only inside the JSON
            // text, so no query can filter on them in SQL.
            db.execSQL("CREATE TABLE $table (id TEXT PRIMARY KEY NOT NULL, json TEXT NOT NULL)")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun conversationDao(): ConversationDao = conversationDao

    fun memberDao(): MemberDao = memberDao

    fun messageDao(): MessageDao = messageDao

    companion object {
        const val DB_NAME = "message.db"

        @Volatile
        private var instance: RealAppDatabase? = null

        /**
         * Uses the app context from AppContextHolder for callers that have none.
         */
        @JvmStatic
        fun getInstance(): RealAppDatabase = getInstance(AppContextHolder.getContext())

        @JvmStatic
        fun getInstance(context: Context): RealAppDatabase =
            instance ?: synchronized(this) {
                // Checked again inside the lock so that two threads passing the first null check
                // together build only one database; the application context is kept when there is
                // one.
                instance ?: RealAppDatabase(context.applicationContext ?: context).also { instance = it }
            }
    }
}

/** One table of JSON documents keyed by id. */
class JsonTable(
    private val helper: SQLiteOpenHelper,
    private val table: String,
    private val onChanged: () -> Unit = {}
) {
    /** Dates keep their milliseconds, so messages less than a second apart keep their order. */
    val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()

    fun get(id: String?): JsonObject? {
        if (id == null) return null
        // Looks up by primary key, so at most one row matches.
        helper.readableDatabase.query(table, arrayOf("json"), "id = ?", arrayOf(id), null, null, null).use {
            return if (it.moveToFirst()) gson.fromJson(it.getString(0), JsonObject::class.java) else null
        }
    }

    fun all(): List<JsonObject> {
        // No order is requested, so callers sort the rows themselves, as getMessages does.
        helper.readableDatabase.query(table, arrayOf("json"), null, null, null, null, null).use {
            val list = ArrayList<JsonObject>()
            while (it.moveToNext()) list.add(gson.fromJson(it.getString(0), JsonObject::class.java))
            return list
        }
    }

    /** Saves [entity] under its [idField] field; an entity without one is not saved. */
    fun put(entity: Any, idField: String = "id") {
        val json = gson.toJsonTree(entity).asJsonObject
        // A missing or JSON-null id field returns without writing; a numeric id is stored as its
        // text, e.g. 42 becomes "42".
        val id = json.get(idField)?.takeIf { !it.isJsonNull }?.asString ?: return
        put(id, json)
    }

    fun put(id: String, json: JsonObject) {
        val values = ContentValues().apply {
            put("id", id)
            put("json", json.toString())
        }
        // CONFLICT_REPLACE swaps the whole row, so putting an entity drops any keys it no longer
        // serializes.
        helper.writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        onChanged()
    }

    /** Writes [fields] into the row [id]; false when there is no such row. */
    fun update(id: String?, fields: Map<String, Any?>): Boolean {
        // A null id also ends here, since get returns null for it, which is why id!! below holds.
        val json = get(id) ?: return false
        // Each value goes through Gson, so a null writes a JSON null over the key rather than
        // leaving it; e.g. updateMemberInfo(id, null, "nick") nulls avatar_url.
        for ((key, value) in fields) json.add(key, gson.toJsonTree(value))
        put(id!!, json)
        return true
    }

    fun delete(id: String) {
        // onChanged fires even when no row had this id.
        helper.writableDatabase.delete(table, "id = ?", arrayOf(id))
        onChanged()
    }
}

class ConversationDao(private val table: JsonTable) {
    fun insert(conversation: ConversationEntity) = table.put(conversation)

    fun getConversation(id: String?): ConversationEntity? =
        table.get(id)?.let { table.gson.fromJson(it, ConversationEntity::class.java) }

    /**
     * Same lookup as getConversation under a second name.
     */
    fun getConversationById(id: String?): ConversationEntity? = getConversation(id)

    fun getAll(): List<ConversationEntity> = table.all().map { table.gson.fromJson(it, ConversationEntity::class.java) }

    /**
     * An absent msg_preview and a JSON-null one both give null.
     */
    fun getPreviewMsg(id: String): String? =
        table.get(id)?.get("msg_preview")?.takeIf { !it.isJsonNull }?.asString

    fun updatePreviewMsg(id: String, preview: String) {
        table.update(id, mapOf("msg_preview" to preview))
    }

    fun updateContent(id: String, content: String) {
        table.update(id, mapOf("content" to content))
    }

    fun updateReadReceipt(
        id: String?,
        online: Int,
        rank: Int,
        showStyle: Int,
        targetReadAt: String?,
        intimacyLevel: Int,
        intimacyScore: Int
    ) {
        // Writes all six keys in one row rewrite; a null targetReadAt stores a JSON null.
        table.update(
            id, mapOf(
                "online" to online, "rank" to rank, "show_style" to showStyle, "target_read_at" to targetReadAt,
                "intimacy_level" to intimacyLevel, "intimacy_score" to intimacyScore
            )
        )
    }

    fun delete(id: String) = table.delete(id)
}

class MemberDao(private val table: JsonTable) {
    fun insert(member: MessageMemberEntity) = table.put(member)

    fun getMember(id: String?): MessageMemberEntity? =
        table.get(id)?.let { table.gson.fromJson(it, MessageMemberEntity::class.java) }

    fun updateMember(id: String?, vip: Boolean, online: Int, location: String?, nameplate: NamePlate?) {
        table.update(id, mapOf("vip" to vip, "online" to online, "location" to location, "nameplate" to nameplate))
    }

    fun updateMemberInfo(id: String?, avatarUrl: String?, nickname: String?) {
        // The nickname goes under nick_name, the key MessageMemberEntity reads.
        table.update(id, mapOf("avatar_url" to avatarUrl, "nick_name" to nickname))
    }
}

class MessageDao(private val table: JsonTable) {
    /**
     * Messages are keyed by msgId, not id. Gson skips transient fields, so parsed payloads such as
     * text are never stored, only content.
     */
    fun insert(message: MessageEntity) = table.put(message, "msgId")

    fun getMessage(id: String?): MessageEntity? =
        table.get(id)?.let { table.gson.fromJson(it, MessageEntity::class.java) }

    /**
     * Does the same full-row replace as insert, so it also inserts a message that is not yet
     * stored.
     */
    fun update(message: MessageEntity) = table.put(message, "msgId")

    /** The messages of one conversation, oldest first. */
    fun getMessages(conversationId: String): List<MessageEntity> = table.all()
        .filter { it.get("conversationId")?.takeIf { id -> !id.isJsonNull }?.asString == conversationId }
        .map { table.gson.fromJson(it, MessageEntity::class.java) }
        .sortedBy { it.createdAt?.time ?: 0L }

    fun updateBlockStatus(msgId: String, status: Int, income: Int) {
        // The keys match MessageEntity's block_status and income fields; a msgId with no row is
        // ignored.
        table.update(msgId, mapOf("block_status" to status, "income" to income))
    }
}
