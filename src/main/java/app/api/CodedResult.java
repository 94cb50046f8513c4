/*
 * Pairs an integer result code with a payload of any type; both fields can be changed.
 */
package app.api;

public final class CodedResult<T> {
	public int code;
	public T data;

	public CodedResult(int code, T data) {
		this.code = code;
		this.data = data;
	}
}
