// Stand-in for a Play-services measurement component (not served).
package service;

public class ServiceConfig {
}
