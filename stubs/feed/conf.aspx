[
  {"id": "301", "Title": "Sample conference one", "Content": "http://conf.example.org/one"},
  {"id": "302", "Title": "Sample conference two", "Content": "http://conf.example.org/two"}
]
