package co.brivedex.shoppingapp.Models.BaseModel;

/**
 * Response of blog/posts/get/{id}. The screen draws the post it was opened with, so only the status
 * fields are read.
 */
public class PostDetail extends BaseResponse {
}
