/*
 * Holds one conversation entry's texts, language codes and type.
 */
package app.lang.model

data class ConversationModel(
    var youText:String?=null,
    var sourceCode:String?=null,
    var targetText:String?=null,
    var targetCode:String?=null,
    var type:Int=0,
    val id:Int=0)
