/*
 * Output value that OutputBinder stores against an entry key.
 */
package pipeline;

public final class ProcessorOutput {
}
