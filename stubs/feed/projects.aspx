[
  {"id": "401", "Title": "Sample project one", "Content": "http://projects.example.org/one"},
  {"id": "402", "Title": "Sample project two", "Content": "http://projects.example.org/two"}
]
